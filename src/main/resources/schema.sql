create table if not exists pays (
    id int auto_increment primary key,
    abreviation varchar(10) not null unique,
    nom varchar(100) not null
);

create table if not exists tag (
    id int auto_increment primary key,
    valeur varchar(100) not null unique
);

create table if not exists contact (
    id int auto_increment primary key,
    nom varchar(100) not null,
    prenom varchar(100) not null,
    email varchar(255) not null,
    pays_id int not null,
    foreign key (pays_id) references pays(id)
);

create table if not exists contact_tag (
    contact_id int not null,
    tag_id int not null,
    primary key (contact_id, tag_id),
    foreign key (contact_id) references contact(id) on delete cascade,
    foreign key (tag_id) references tag(id) on delete cascade
);
